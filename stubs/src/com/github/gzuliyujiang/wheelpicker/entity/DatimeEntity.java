// Stand-in for AndroidPicker (com.github.gzuliyujiang, served by JitPack only): a day and a time of day.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    private DateEntity date;
    private int hour;
    private int minute;
    private int second;

    public static DatimeEntity now() {
        Calendar c = Calendar.getInstance();
        DatimeEntity e = new DatimeEntity();
        e.date = DateEntity.today();
        e.hour = c.get(Calendar.HOUR_OF_DAY);
        e.minute = c.get(Calendar.MINUTE);
        e.second = c.get(Calendar.SECOND);
        return e;
    }

    public void setDate(DateEntity date) { this.date = date; }
    public DateEntity getDate() { return date; }
    public int getHour() { return hour; }
    public int getMinute() { return minute; }
    public int getSecond() { return second; }
}
