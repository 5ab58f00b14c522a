/*
 * Callbacks for media loads and format changes, each told which window index and media period the
 * event belongs to.
 */
package app.compat;

import java.io.IOException;

public interface MediaSourceEventListener {
    void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId,
                       LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId,
                         LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId,
                        LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    /**
     * Only this callback also gets the IOException and a canceled flag along with the load
     * details.
     */
    void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId,
                     LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                     IOException error, boolean wasCanceled);

    /**
     * These last two callbacks receive only the media load data, with no LoadEventInfo.
     */
    void onDownstreamFormatChanged(
            int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);
}
