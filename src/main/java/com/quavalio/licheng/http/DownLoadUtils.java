/*
 * Streams an OkHttp response body into a fixed file named taylor.png at the root of external
 * storage, copying it in 4096-byte chunks and logging the running byte count. It reports the
 * outcome as a boolean instead of throwing, so any I/O error, including one raised while closing
 * the streams, becomes false.
 */
package com.quavalio.licheng.http;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DownLoadUtils {

    /**
     * Returns true only after every byte has been written and flushed; an existing taylor.png is
     * overwritten on each call.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {

            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "taylor.png");
            Log.d("SensorControler", "writeResponseBodyToDisk: "+Environment.getExternalStorageDirectory().getAbsolutePath());

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // OkHttp reports -1 when the length is unknown, so the logged total can read -1
                // while bytes still arrive.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("SensorControler", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

}
