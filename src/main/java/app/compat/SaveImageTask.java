/*
 * Saves an image to shared storage as a coroutine lambda. invoke builds a fresh copy through
 * create, bound to the caller's continuation, and runs invokeSuspend on it. invokeSuspend inserts
 * a MediaStore row, opens that row's output stream and hands the stream to the writer. If writing
 * fails, it deletes the row and throws. The Uri is returned directly, without suspending.
 */
package app.compat;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Suspend lambda saving an image to shared storage through MediaStore: an entry with the name and MIME
 * type in Pictures/folder (Pictures when folder is null), filled by the writer; yields the entry's Uri. */
public final class SaveImageTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * create copies these captured values into each new instance; context supplies the
     * ContentResolver.
     */
    public final Context context;
    public final String name;
    public final int kind;
    public final String folder;
    public final String mimeType;
    public final Object extra;
    public final BitmapWriter writer;

    public SaveImageTask(Context context, String name, int kind, String folder, String mimeType, Object extra, BitmapWriter writer, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.name = name;
        this.kind = kind;
        this.folder = folder;
        this.mimeType = mimeType;
        this.extra = extra;
        this.writer = writer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new instance per call gives each run its own continuation; Unit is the first result
        // handed to invokeSuspend.
        return ((SaveImageTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        // The value argument is ignored; only the seven captured fields and the continuation are
        // carried over.
        return new SaveImageTask(context, name, kind, folder, mimeType, extra, writer, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the lambda was resumed with a failed Result, its exception is rethrown here, before
        // any MediaStore row exists.
        ResultKt.throwOnFailure(result);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // For example, folder "Screenshots" gives "Pictures/Screenshots", and a null folder gives
        // "Pictures".
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder == null ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_PICTURES + "/" + folder);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IllegalStateException("MediaStore refused " + name);
        }
        // Try-with-resources closes the stream before the catch runs, so an IOException from
        // opening, writing or closing all reach the same cleanup.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            writer.write(out);
        } catch (IOException e) {
            // Removes the row inserted above, so no empty or half-written image stays listed, then
            // wraps the cause with the entry's name.
            resolver.delete(uri, null, null);
            throw new IllegalStateException("Could not write " + name, e);
        }
        return uri;
    }
}
