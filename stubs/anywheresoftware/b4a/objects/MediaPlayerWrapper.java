/* Stand-in for B4A's MediaPlayerWrapper, on Android's MediaPlayer (assets are copied to the cache to be played). */
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper {
    private MediaPlayer mp;
    private boolean prepared;

    public void Initialize() {
        mp = new MediaPlayer();
        prepared = false;
    }

    public void Load(String dir, String fileName) throws Exception {
        String path = Common.File.Combine(dir, fileName);
        if (dir.equals(Common.File.getDirAssets())) {
            // An asset is copied into the cache directory under its own file name, overwriting any
            // earlier copy, and played from that copy; B4A plays assets straight from their asset
            // file descriptor without copying.
            java.io.File copy = new java.io.File(BA.applicationContext.getCacheDir(), fileName);
            InputStream in = Common.File.OpenInput(dir, fileName).getObject();
            OutputStream out = new FileOutputStream(copy);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            in.close();
            out.close();
            path = copy.getPath();
        }
        mp.reset();
        mp.setDataSource(path);
        mp.prepare();
        prepared = true;
    }

    public void Play() {
        if (prepared)
            mp.start();
    }

    public void Pause() {
        if (prepared && mp.isPlaying())
            mp.pause();
    }

    public void Stop() {
        if (prepared)
            mp.stop();
        prepared = false;
    }

    public void SetVolume(float left, float right) {
        mp.setVolume(left, right);
    }
}
