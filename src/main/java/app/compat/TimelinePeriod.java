package app.compat;

/** A period of a timeline, filled by MediaTimeline.getPeriodByUid. */
public class TimelinePeriod {
    public long positionInWindowUs;
}
