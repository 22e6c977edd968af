/*
 * Shows a fragment whose layout holds image views and fills the first ten of them with remote
 * images through Glide. Each request tries a different mix of loading options. onCreateView
 * inflates the layout and binds the view fields with ButterKnife, and only then calls testIamge,
 * because every load needs its target field to be set. Requests start with Glide.with(this), which
 * ties them to this fragment's lifecycle.
 */
package com.pelrorio.youtu.classroom.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelrorio.youtu.ningjiao.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TestGlideFragment extends Fragment {

    /**
     * ButterKnife fills each field from the id in its annotation. The fields must not be private,
     * because the binder class assigns them directly from the same package.
     */
    @BindView(R.id.image_view_1)
    ImageView testImageView1;
    @BindView(R.id.image_view_2)
    ImageView testImageView2;
    @BindView(R.id.image_view_3)
    ImageView testImageView3;
    @BindView(R.id.image_view_4)
    ImageView testImageView4;
    @BindView(R.id.image_view_5)
    ImageView testImageView5;
    @BindView(R.id.image_view_6)
    ImageView testImageView6;
    @BindView(R.id.image_view_7)
    ImageView testImageView7;
    @BindView(R.id.image_view_8)
    ImageView testImageView8;
    @BindView(R.id.image_view_9)
    ImageView testImageView9;
    @BindView(R.id.image_view_10)
    ImageView testImageView10;
    @BindView(R.id.image_view_11)
    ImageView testImageView11;
    @BindView(R.id.image_view_12)
    ImageView testImageView12;
    @BindView(R.id.image_view_13)
    ImageView testImageView13;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.frament_test, null);
        // Binding has to happen before testIamge; otherwise every into() call would get a null
        // view.
        ButterKnife.bind(this, view);

        testIamge();

        return view;
    }

    private void testIamge() {
        // A plain load with Glide's default options, as a baseline for the requests that follow.
        Glide.with(this).load("http://c.hiphotos.baidu.com/image/pic/item/0dd7912397dda1449fad6f63b6b7d0a20df486be.jpg").into(testImageView1);

        // Same image, but DiskCacheStrategy.ALL caches both the source and the transformed result
        // on disk, and centerCrop fills the view by cropping.
        Glide.with(this).load("http://c.hiphotos.baidu.com/image/pic/item/0dd7912397dda1449fad6f63b6b7d0a20df486be.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(testImageView2);

        // The placeholder shows while the request is running, and the error image takes its place
        // if the load fails.
        Glide.with(this).load("http://images.example/uploads/source/playstore/cover1.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.activity_menu_choose)
                .into(testImageView3);

        // Priority.HIGH asks Glide to run this request ahead of requests with normal priority.
        Glide.with(this).load("http://g.hiphotos.baidu.com/image/pic/item/2e2eb9389b504fc2eb58c004e7dde71190ef6daf.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().priority(Priority.HIGH).into(testImageView4);


        // CropCircleTransformation crops the bitmap to a circle before it is shown.
        Glide.with(this).load("http://g.hiphotos.baidu.com/image/pic/item/2e2eb9389b504fc2eb58c004e7dde71190ef6daf.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL).
                centerCrop().bitmapTransform(new CropCircleTransformation(getContext())).into(testImageView5);

        // Rounds all four corners with a radius of 30 and a margin of 0.
        Glide.with(this).load("http://g.hiphotos.baidu.com/image/pic/item/2e2eb9389b504fc2eb58c004e7dde71190ef6daf.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL).
                centerCrop().bitmapTransform(new RoundedCornersTransformation(getContext(), 30, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(testImageView6);

        // Turns the image to grayscale and asks for a 500 by 500 pixel result instead of the
        // view's measured size.
        Glide.with(this).load("http://g.hiphotos.baidu.com/image/pic/item/2e2eb9389b504fc2eb58c004e7dde71190ef6daf.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL).
                centerCrop().bitmapTransform(new GrayscaleTransformation(getContext()))
                .override(500, 500)
                .into(testImageView7);

        // Crops to a square. The next request loads the same image with a circle crop so the two
        // can be compared.
        Glide.with(this).load("http://d.hiphotos.baidu.com/image/pic/item/562c11dfa9ec8a13f075f10cf303918fa1ecc0eb.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new CropSquareTransformation(getContext())).into(testImageView8);


        Glide.with(this).load("http://d.hiphotos.baidu.com/image/pic/item/562c11dfa9ec8a13f075f10cf303918fa1ecc0eb.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new CropCircleTransformation(getContext())).into(testImageView9);

        // With no corner type given, RoundedCornersTransformation rounds all corners. override
        // fixes the output at 200 by 200 pixels.
        Glide.with(this).load("http://d.hiphotos.baidu.com/image/pic/item/562c11dfa9ec8a13f075f10cf303918fa1ecc0eb.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL).
                centerCrop().
                bitmapTransform(new RoundedCornersTransformation(getContext(), 30, 0)).
                override(200, 200).
                into(testImageView10);


    }


}
