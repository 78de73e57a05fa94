// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what tracking/PesdkCustomEventTracker.java and its $PesdkCustomEventTracker_EventAccessor use.
package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.os.Parcelable;

/** The base of the app's editor event trackers, parcelled with the editor's settings; it has no state of its own. */
public abstract class EventTracker implements Parcelable {

    protected EventTracker() {
    }

    protected EventTracker(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
