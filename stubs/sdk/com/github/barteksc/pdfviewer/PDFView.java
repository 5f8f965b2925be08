// Stand-in for the barteksc PDF viewer's PDFView (the served fork needs native pdfium, which can't load here): load() copies the
// document to the cache, shows page 1 through the platform's PdfRenderer and the page count below
// it. Where PdfRenderer can't open the file (e.g. under a test VM) only the page count, counted from
// the file's page objects, is shown.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends LinearLayout {
    private final ImageView pageView;
    private final TextView infoView;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pageView = new ImageView(context);
        pageView.setAdjustViewBounds(true);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        infoView = new TextView(context);
        infoView.setGravity(Gravity.CENTER);
        addView(infoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The Configurator here offers only load(), while the library's also takes options such as the
     * default page, swipe direction and load or error listeners before load().
     */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** Reads the stream off the main thread, as the response body may be still arriving. */
        public void load() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap page = null;
                    int pages = 0;
                    try {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buf = new byte[8192];
                        for (int n; (n = stream.read(buf)) > 0; ) {
                            bytes.write(buf, 0, n);
                        }
                        stream.close();
                        File file = new File(getContext().getCacheDir(), "pdfview.pdf");
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            bytes.writeTo(out);
                        }
                        Matcher m = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])")
                                .matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
                        while (m.find()) {
                            pages++;
                        }
                        try (PdfRenderer renderer = new PdfRenderer(
                                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                            if (renderer.getPageCount() > 0) {
                                pages = renderer.getPageCount();
                                try (PdfRenderer.Page p = renderer.openPage(0)) {
                                    page = Bitmap.createBitmap(p.getWidth() * 2, p.getHeight() * 2, Bitmap.Config.ARGB_8888);
                                    page.eraseColor(Color.WHITE);
                                    p.render(page, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        page = null;
                    }
                    final Bitmap shown = page;
                    final int count = pages;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            pageView.setImageBitmap(shown);
                            // When no page is found, this stub writes a "cannot open" text under
                            // the page, while the library reports load failures to the
                            // Configurator's onError listener, which this stub has no setter for.
                            infoView.setText(count > 0 ? "共" + count + "页" : "文档无法打开");
                        }
                    });
                }
            }).start();
        }
    }
}
