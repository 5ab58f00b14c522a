package app.compat;

import android.media.session.MediaController;

/** A view's hold on the media session it shows: the controller it talks to. */
public final class MediaBinding {
    public MediaController controller;
}
