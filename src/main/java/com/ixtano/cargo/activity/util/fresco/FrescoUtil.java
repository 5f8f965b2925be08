/*
 * Loads images from url strings into Fresco drawee views, either directly or through a built
 * request that sets decode size, postprocessor and listener.
 */
package com.ixtano.cargo.activity.util.fresco;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.ixtano.cargo.activity.util.StringUtil;

public class FrescoUtil {

    /**
     * An empty url leaves the view as it is.
     */
    public static void loadUrl(String url, SimpleDraweeView view) {
        if (StringUtil.isNullOrEmpty(url)) {
            return;
        }
        view.setImageURI(Uri.parse(url));
    }

    /**
     * Decodes at width x height; the listener and postprocessor may be null.
     */
    public static void loadUrl(String url, SimpleDraweeView view, ControllerListener<? super ImageInfo> listener,
                               int width, int height, Postprocessor postprocessor) {
        // Checked first, so Uri.parse is never given null.
        if (StringUtil.isNullOrEmpty(url)) {
            return;
        }
        // Resize options make the pipeline decode near width x height instead of at the image's
        // full size, which keeps large pictures from filling memory.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(width, height))
                .setPostprocessor(postprocessor)
                .build();
        // Passing the view's current controller lets the builder reuse it where it can rather than
        // allocate a new one for every load.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setControllerListener(listener)
                .setOldController(view.getController())
                .build());
    }
}
