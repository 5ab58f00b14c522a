/*
 * Takes an exclusive lock on a file across processes. acquire opens the file, creating it if it is
 * missing, and blocks until the lock is granted. release gives up the lock and closes the channel.
 */
package app.compat;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/** A cross-process lock on a file (Firebase's CrossProcessLock); null from acquire when it can't be had. */
public final class LockGuard {
    private final FileChannel channel;
    private final FileLock lock;

    private LockGuard(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    public static LockGuard acquire(File file) {
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(file, "rw").getChannel();
            // OverlappingFileLockException is thrown when this JVM already holds a lock that
            // overlaps this file.
            return new LockGuard(channel, channel.lock());
        } catch (IOException | Error | OverlappingFileLockException e) {
            // The channel is still null if opening the file failed. Otherwise it is closed so that
            // a failed lock does not leave the file handle open.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public void release() {
        try {
            // The lock is released before its channel is closed.
            lock.release();
            channel.close();
        } catch (IOException e) {
            CrashLogger.logException(e);
        }
    }
}
