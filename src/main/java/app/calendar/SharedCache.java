/*
 * Holds a single static raw HashMap shared by all code that references it.
 */
package app.calendar;

import java.util.HashMap;

public abstract class SharedCache {

    public final static HashMap cache = new HashMap();

}
