package app.compat;

import dralalio.launcher.util.exception.ParseServerResponseException;

/** Turns a backend reply into its model object. */
public interface DeserializerFor {
    Object decodeWith(ServerResponse serverResponse, ResponseDecoder responseDecoder) throws ParseServerResponseException;
}
