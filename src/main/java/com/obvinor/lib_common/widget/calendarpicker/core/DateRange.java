package com.obvinor.lib_common.widget.calendarpicker.core;

/**
 * A closed range [start, end]; it is set once both ends are given.
 */
public final class DateRange<T extends Comparable<T>> {
    private final T start;
    private final T end;

    public DateRange(T start, T end) {
        this.start = start;
        this.end = end;
    }

    public T getStart() {
        return start;
    }

    public T getEnd() {
        return end;
    }

    public boolean isSet() {
        return start != null && end != null;
    }

    public boolean contains(T value) {
        return isSet() && value.compareTo(start) >= 0 && value.compareTo(end) <= 0;
    }
}
