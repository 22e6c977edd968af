package jp.wasabeef.glide.transformations;

// Replacement of glide-transformations' CropSquareTransformation (Glide 3 line) for the members the app
// calls: crops the image to its largest centred square.

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CropSquareTransformation extends BitmapTransformation {

    public CropSquareTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        int left = (source.getWidth() - size) / 2;
        int top = (source.getHeight() - size) / 2;
        new Canvas(result).drawBitmap(source, new Rect(left, top, left + size, top + size),
                new Rect(0, 0, size, size), null);
        return result;
    }

    @Override
    public String getId() {
        return "CropSquareTransformation()";
    }
}
