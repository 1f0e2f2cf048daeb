/*
 * Pairs a first and a last index with a first and a last untyped value.
 */
package app.calendar;

public class DayRange {

    public int firstIndex;
    public Object firstValue;

    public int lastIndex;
    public Object lastValue;
}
