/*
 * An empty final subclass of DayRange that adds no state or behaviour.
 */
package app.calendar;

public final class BaselineFlowCollector extends DayRange {
}
