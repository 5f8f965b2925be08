package com.ixtano.cargo.activity.util;

import com.ixtano.cargo.activity.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtil {

    /**
     * The app's data folder, ending in "/": its external files folder, or its internal one when
     * there is no external storage.
     */
    public static String getDataPath() {
        // getExternalFilesDir returns null when external storage is unavailable.
        File dir = MyApplication.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = MyApplication.getInstance().getFilesDir();
        }
        // The result is ignored; a folder that already exists is fine.
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /**
     * Writes the text as UTF-8, replacing the file; errors are only printed.
     */
    public static void writeFile(String path, String content) {
        File file = new File(path);
        try {
            createParentFolder(file);
            try (OutputStream out = new FileOutputStream(file)) {
                // content must not be null; a NullPointerException here is not caught.
                out.write(content.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static File getFile(String path) {
        return new File(path);
    }

    public static void createParentFolder(File file) throws IOException {
        File parent = file.getParentFile();
        // mkdirs returning false while the folder is still missing means creation failed. A bare
        // file name has no parent and needs nothing.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
    }
}
