/*
 * Builds one Fresco image pipeline config from the given context.
 */
package com.zennofen.wk.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * Fresco 图片管线配置
 */
public class FrescoConfigFactory {

    public static ImagePipelineConfig createConfig(Context context) {
        // Downsampling is on, and RGB_565 stores 2 bytes per pixel with no alpha, so a 1000 x 1000
        // image takes 2 MB rather than 4 MB.
        return ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build();
    }
}
