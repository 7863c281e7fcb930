/*
 * Static helpers that build Glide requests and deliver the results in four ways: into an
 * ImageView, into a LevelListDrawable drawn inside a TextView's text, to a callback, or as a
 * blocking Bitmap. Most ImageView loaders go through getRequestBuilder. It caches transformed
 * resources on disk, uses one resource as both placeholder and error image, and can add a cache
 * signature. The signature comes from preSignature, a timestamp shared by every request that asks
 * for one. The TextView loaders all finish the same way: they add the loaded image to level 1 of
 * the supplied LevelListDrawable, set its bounds, switch to that level and re-set the text so the
 * new size is laid out.
 */
package com.talreria.common.utils;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.base.CommonSimpleCall;
import com.talreria.common.im.UserInfoInf;
import com.talreria.common.widget.FansGroupPendantView;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtils {

    /**
     * Starts at class-load time and moves forward only inside getRequestBuilder, at most once
     * every 300000 ms, so all signed requests made within the same window share one cache key.
     */
    private static long preSignature = System.currentTimeMillis();;

    public static void loadImage(ImageView view, Object image) {
        // The false flag skips circle cropping; the cover resource is both placeholder and error
        // image.
        loadImage(view, image, false, R.drawable.live_room_cover_default);
    }

    public static void loadGiftImage(ImageView view, Object image) {
        loadImage(view, image, false, R.drawable.default_gift_image);
    }

    public static void loadImage(ImageView view, Object image, int errorRes) {
        loadImage(view, image, false, errorRes);
    }

    public static void loadAvatarImage(ImageView view, Object image) {
        // The true flag circle-crops both the image and the default-avatar thumbnail.
        loadImage(view, image, true, R.drawable.user_default_avatar);
    }

    public static void loadAvatarImage(ImageView view, Object image, CommonSimpleCall<Drawable> call) {
        loadImage(view, image, true, R.drawable.user_default_avatar, call);
    }

    public static void loadAvatarImage(ImageView view, Object image, boolean useSignature) {
        // This overload lands in the five-argument loadImage whose last parameter is fadeIn, so
        // the flag turns on a cross-fade; getRequestBuilder is called with false there, so no
        // signature is applied.
        loadImage(view, image, true, R.drawable.user_default_avatar, useSignature);
    }

    public static void loadRoundedImage(ImageView view, Object image, int radiusPx, boolean fit, int errorRes) {
        try {
            // The fit flag reaches getRequestBuilder as useSignature. The thumbnail loads errorRes
            // with the same crop and corners, so the placeholder stage already has the final
            // shape; -1 keeps that thumbnail from getting its own placeholder.
            getRequestBuilder(view, image, fit, errorRes).transform(new CenterCrop(), getRoundsTransform(radiusPx))
                    .thumbnail(getRequestBuilder(view, errorRes, false, -1).transform(new CenterCrop(), getRoundsTransform(radiusPx)))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundedImage(ImageView view, Object image, int radiusPx, boolean fit) {
        try {
            // Same as the overload above, with the room-cover resource as placeholder, error and
            // thumbnail.
            getRequestBuilder(view, image, fit, R.drawable.live_room_cover_default).transform(new CenterCrop(), getRoundsTransform(radiusPx))
                    .thumbnail(getRequestBuilder(view, R.drawable.live_room_cover_default, false, -1).transform(new CenterCrop(), getRoundsTransform(radiusPx)))
                    .into(view);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    public static void loadImage(ImageView view, Object model, boolean fit, Transformation<Bitmap>... transformation) {
        try {
            // Fit again selects the signature. The transformations replace the builder's transform
            // in the order given, after the default cover placeholder is set.
            getRequestBuilder(view, model, fit, R.drawable.live_room_cover_default).transform(transformation)
                    .into(view);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    public static Transformation<Bitmap> getRoundsTransform(int radiusPx) {
        // The argument is taken as dp, not pixels, despite its name; e.g. 8 becomes 24 px on a
        // density-3 screen.
        return new RoundedCorners(SizeUtils.dp2px(radiusPx));
    }

    public static void loadRoundedImage(ImageView view, Object image, float radiusPx, float radiusPx1, boolean fit) {
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left, so
        // radiusPx rounds both top corners and radiusPx1 both bottom corners.
        loadRoundedImage(view, image, radiusPx, radiusPx, radiusPx1, radiusPx1, fit, R.drawable.live_room_cover_default);
    }

    public static void loadRoundedImage(ImageView view, Object image, float radiusPx0, float radiusPx1, float radiusPx2, float radiusPx3, boolean fit, int errorRes) {
        try {
            getRequestBuilder(view, image, fit, errorRes).transform(new CenterCrop(), getRoundTransform(radiusPx0, radiusPx1, radiusPx2, radiusPx3))
                    .thumbnail(getRequestBuilder(view, errorRes, false, -1).transform(new CenterCrop(), getRoundTransform(radiusPx0, radiusPx1, radiusPx2, radiusPx3)))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Transformation<Bitmap> getRoundTransform(float radiusPx0, float radiusPx1, float radiusPx2, float radiusPx3) {
        // Each radius is converted from dp to px separately, in the corner order top-left,
        // top-right, bottom-right, bottom-left.
        return new GranularRoundedCorners(SizeUtils.dp2px(radiusPx0), SizeUtils.dp2px(radiusPx1), SizeUtils.dp2px(radiusPx2), SizeUtils.dp2px(radiusPx3));
    }

    public static void loadImage(ImageView view, Object image, boolean fitCenter, int errorRes) {
        // The cast selects the callback overload and passes no callback.
        loadImage(view, image, fitCenter, errorRes, (CommonSimpleCall<Drawable>) null);
    }

    public static void loadImage(ImageView view, Object image, boolean fitCenter, int errorRes, CommonSimpleCall<Drawable> call) {

        try {

            // The signature is never used here; fitCenter only controls circle cropping below.
            RequestBuilder<Drawable> requestBuilder = getRequestBuilder(view, image, false, errorRes);
            if (fitCenter) {
                // The builder is changed in place, so the return value need not be kept; the
                // errorRes thumbnail is cropped the same way so the placeholder is round too.
                requestBuilder.optionalCircleCrop();
                requestBuilder.thumbnail(getRequestBuilder(view, errorRes, false, -1).optionalCircleCrop());
            }

            if (call != null) {
                requestBuilder.addListener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on and show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        call.onSuccess(resource);
                        // Returning false lets Glide still set the drawable on the view after the
                        // callback has received it.
                        return false;
                    }
                });
            }

            requestBuilder.into(view);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadImage(ImageView view, Object image, boolean fitCenter, int errorRes, boolean fadeIn) {
        try {

            RequestBuilder<Drawable> requestBuilder = getRequestBuilder(view, image, false, errorRes);
            if (fitCenter) {
                requestBuilder.optionalCircleCrop();
                requestBuilder.thumbnail(getRequestBuilder(view, errorRes, false, -1).optionalCircleCrop());
            }

            if (fadeIn) {
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            }

            requestBuilder.into(view);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static RequestBuilder<Drawable> getRequestBuilder(View view, Object image, boolean useSignature, int errRes) {

        // Glide.with(view) ties the request to the view's lifecycle. RESOURCE caches only the
        // decoded and transformed result, so each distinct transform gets its own disk entry.
        RequestBuilder<Drawable> requestBuilder = Glide.with(view).load(image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // -1 means no placeholder or error image; the thumbnail requests rely on this.
        if (errRes != -1) {
            requestBuilder
                    .error(errRes)
                    .placeholder(errRes);
        }

        if (useSignature) {
            try {
                // Renew the signature at most every five minutes so images at an unchanged URL get reloaded
                long signature = System.currentTimeMillis();
                // Example: a signed request 360000 ms after the last renewal moves preSignature to
                // now and empties the memory cache, so the image is fetched again under a new key;
                // a request 100000 ms after it reuses the old key.
                if ((signature - preSignature) >= 300000) {
                    preSignature = signature;
                    // Glide only allows clearMemory on the main thread. If it throws, preSignature
                    // has already moved but this request gets no signature.
                    Glide.get(Utils.getApp()).clearMemory();
                }
                requestBuilder.signature(new ObjectKey(preSignature));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return requestBuilder;
    }

    public static void loadImageNoDefault(ImageView view, String image) {
        loadImageNoDefault(view, image, null);
    }

    public static void loadImageNoDefault(ImageView view, String image, CommonSimpleCall<Drawable> callback) {

        try {

            // No placeholder or error image, so the view keeps its current content until the image
            // arrives and after a failure.
            RequestBuilder<Drawable> requestBuilder = getRequestBuilder(view, image, false, -1);
            if (requestBuilder != null) {
                requestBuilder.addListener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The callback is optional; without it the listener only lets the normal
                        // load continue.
                        if (callback != null) {
                            callback.onSuccess(resource);
                        }
                        return false;
                    }
                });
            }

            requestBuilder.into(view);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void loadImageCrossFade(ImageView view, String image) {
        // No placeholder and no signature; the new image cross-fades over whatever the view shows.
        getRequestBuilder(view, image, false, -1)
                .transition(DrawableTransitionOptions.withCrossFade()).into(view);
    }

    public static void loadGifImage(ImageView view, Object image) {
        // Decodes the model as an animated GIF only; no placeholder or error image is set.
        Glide.with(view).asGif().load(image).into(view);
    }

    public static void loadImage(TextView view, Object image, LevelListDrawable listDrawable) {
        try {
            // A CustomTarget is used because the image goes into a drawable embedded in the text,
            // not into a view.
            Glide.with(view).asBitmap()
                    .load(image).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        if (view != null) {
                            // The bitmap becomes level 1 of the LevelListDrawable, and the bounds
                            // match the bitmap's pixel size.
                            listDrawable.addLevel(1, 1, new BitmapDrawable(view.getResources(), resource));
                            listDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                            listDrawable.setLevel(1);
                            view.invalidate();
                            // Setting the same text again makes the TextView lay out once more so
                            // the drawable's new bounds take effect.
                            view.setText(view.getText());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(TextView view, Object image, int width, int height, LevelListDrawable listDrawable) {
        try {
            // override asks Glide to decode near width by height, but the bounds below come from
            // the bitmap actually returned.
            Glide.with(view).asBitmap()
                    .load(image).override(width, height).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        if (view != null) {
                            listDrawable.addLevel(1, 1, new BitmapDrawable(view.getResources(), resource));
                            listDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                            listDrawable.setLevel(1);
                            view.invalidate();
                            view.setText(view.getText());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(TextView view, Object image, int size, LevelListDrawable listDrawable) {
        // hor is true, so size fixes the height and the width follows the aspect ratio.
        loadImage(view, image, size, true, listDrawable);
    }

    public static void loadImage(TextView view, Object image, int size, boolean hor, LevelListDrawable listDrawable) {
        try {
            Glide.with(view).load(image)
                    .override(size).into(new CustomTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    try {
                        if (view != null) {

                            int width;
                            int height;

                            if (hor) {
                                // Multiplying by 1f keeps the division in floating point. Example:
                                // a 200×100 image with size 40 gives width 40*200/100 = 80 and
                                // height 40.
                                width = (int) ((size * resource.getIntrinsicWidth()) / (resource.getIntrinsicHeight() * 1f));
                                height = size;
                            } else {
                                width = size;
                                // Example: the same 200×100 image with size 40 gives width 40 and
                                // height 40*100/200 = 20.
                                height = (int) ((size * resource.getIntrinsicHeight()) / (resource.getIntrinsicWidth() * 1f));
                            }

                            // The Drawable is added directly, so animated resources keep their own
                            // drawable type.
                            listDrawable.addLevel(1, 1, resource);
                            listDrawable.setBounds(0, 0, width, height);
                            listDrawable.setLevel(1);
                            view.invalidate();
                            view.setText(view.getText());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadGifImage(ImageView view, Object image, int size, boolean hor, int errorRes) {
        // The error resource is shown if the model fails to decode as a GIF.
        Glide.with(view).asGif()
                .load(image)
                .error(errorRes)
                .addListener(new RequestListener<GifDrawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The view's layout params are resized to keep the GIF's aspect ratio,
                        // using the same hor rule as the TextView loader.
                        if (view != null) {

                            int width;
                            int height;

                            if (hor) {
                                width = (int) ((size * resource.getIntrinsicWidth()) / (resource.getIntrinsicHeight() * 1f));
                                height = size;
                            } else {
                                width = size;
                                height = (int) ((size * resource.getIntrinsicHeight()) / (resource.getIntrinsicWidth() * 1f));
                            }

                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            view.setImageDrawable(resource);
                            layoutParams.width = width;
                            layoutParams.height = height;
                            view.setLayoutParams(layoutParams);
                        }

                        // Returning false lets Glide also set and start the GifDrawable in the
                        // view.
                        return false;
                    }
                }).into(view);
    }

    public static void loadImage(ImageView view, Object image, int size, boolean hor, int errorRes) {
        try {

            // Only String models whose text ends in ".gif" take the GIF path; a URL such as
            // "a.gif?x=1", or a Uri or File, is decoded as a still image.
            if (image instanceof String && ((String) image).endsWith(".gif")) {
                loadGifImage(view, image, size, hor, errorRes);
                return;
            }

            // override(size) caps both sides at size. The CustomTarget does the sizing itself, so
            // Glide does not resize the view to its own target size.
            Glide.with(view).load(image).error(errorRes)
                    .override(size).into(new CustomTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (view != null) {

                        int width;
                        int height;

                        if (hor) {
                            width = (int) ((size * resource.getIntrinsicWidth()) / (resource.getIntrinsicHeight() * 1f));
                            height = size;
                        } else {
                            width = size;
                            height = (int) ((size * resource.getIntrinsicHeight()) / (resource.getIntrinsicWidth() * 1f));
                        }

                        // The view's layout params are changed in place and set again so the new
                        // width and height are laid out.
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        view.setImageDrawable(resource);
                        layoutParams.width = width;
                        layoutParams.height = height;
                        view.setLayoutParams(layoutParams);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    try {
                        if (view != null) {
                            // A CustomTarget doesn't show the error drawable by itself, so it is
                            // set here by hand.
                            view.setImageDrawable(errorDrawable);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(ImageView view, Object image, int size, boolean hor) {
        // The VIP-level default resource is the error image.
        loadImage(view, image, size, hor, R.drawable.user_vip_level_default);
    }

    public static void loadFansGroupPendant(TextView view, UserInfoInf userInfo, int fcvImageSize, LevelListDrawable listDrawable) {
        try {

            // The icon is loaded as a Bitmap because it is drawn into a view built off screen, not
            // shown directly.
            Glide.with(view).asBitmap().load(userInfo.getFansLevelIcon()).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    try {

                        // The pendant view is created with the TextView's context, filled with the
                        // user's background colour, group name and icon at fcvImageSize, and then
                        // turned into a bitmap.
                        FansGroupPendantView groupPendantView = new FansGroupPendantView(view.getContext());
                        groupPendantView.setFcvBackgroundColor(userInfo.getFansLevelBgColor());
                        groupPendantView.setFcvNameText(userInfo.getFansGroupName());
                        groupPendantView.setFcvImageBitmap(resource, fcvImageSize);

                        Bitmap bitmap = ImageUtils.view2Bitmap(groupPendantView);
                        if (view != null && bitmap != null) {
                            listDrawable.addLevel(1, 1, new BitmapDrawable(view.getResources(), bitmap));
                            // The bounds come from the pendant view's measured size rather than
                            // from the bitmap.
                            listDrawable.setBounds(0, 0, groupPendantView.getMeasuredWidth(), groupPendantView.getMeasuredHeight());
                            listDrawable.setLevel(1);
                            view.invalidate();
                            view.setText(view.getText());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Runs synchronously, with no Glide request: a rounded status badge is drawn as a bitmap and
     * shown as level 1 of the drawable.
     */
    public static void loadSchemeStatus(TextView view, String text, @ColorRes int textColor, @ColorRes int bgColor, LevelListDrawable listDrawable) {
        try {

            RTextView rTextView = new RTextView(view.getContext());
            rTextView.setText(text);
            rTextView.setTextColor(ColorUtils.getColor(textColor));
            rTextView.setTypeface(Typeface.DEFAULT_BOLD);
            // The size is converted to px and applied as px, so it is 10dp whatever the user's
            // font scale; e.g. 30 px on a density-3 screen.
            rTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(10));
            // p is the 3dp horizontal padding; p1 is both the 1dp vertical padding and the corner
            // radius.
            int p = SizeUtils.dp2px(3);
            int p1 = SizeUtils.dp2px(1);
            rTextView.getHelper().setCornerRadius(p1);
            rTextView.getHelper().setBackgroundColorNormal(ColorUtils.getColor(bgColor));
            rTextView.setPadding(p, p1, p, p1);

            Bitmap bitmap = ImageUtils.view2Bitmap(rTextView);
            if (view != null && bitmap != null) {
                listDrawable.addLevel(1, 1, new BitmapDrawable(view.getResources(), bitmap));
                listDrawable.setBounds(0, 0, rTextView.getMeasuredWidth(), rTextView.getMeasuredHeight());
                listDrawable.setLevel(1);
                view.invalidate();
                view.setText(view.getText());
            }

        } catch (Exception e) {e.printStackTrace();}
    }

    public static void getBitmap(Object image, int width, int height, CommonSimpleCall<Bitmap> commonCall) {

        // The application context means the request is not cancelled by any screen's lifecycle.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(Utils.getApp()).asBitmap()
                .override(width, height);

        requestBuilder.load(image).into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The callback is called only on success; after a failure it is never called.
                if (commonCall != null) {
                    commonCall.onSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    public static void getBitmap(Object image, CustomTarget<Bitmap> target) {
        // The caller's target receives every lifecycle callback, including clearing.
        Glide.with(Utils.getApp()).asBitmap().load(image).into(target);
    }

    /**
     * Blocks until the image is ready, so it must run off the main thread; Glide rejects a
     * blocking get on the main thread. Like any other failure, that exception yields null.
     */
    public static Bitmap getBitmap(Object image, int width, int height, boolean cricleCrop) {

        if (image == null) {
            return null;
        }

        try {
            RequestBuilder<Bitmap> builder = Glide.with(Utils.getApp()).asBitmap()
                    .optionalCenterInside().load(image).override(width, height);
            if (cricleCrop) {
                builder.optionalCircleCrop();
            }

            // submit repeats width and height as the target size to wait for.
            return builder.submit(width, height).get();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap getBitmap(Object image, int width, int height) {
        return getBitmap(image, width, height, false);
    }

    public static void getDrawable(Object image, int width, int height, CommonSimpleCall<Drawable> commonCall) {

        // Loaded with the application context; the callback is called only on success.
        Glide.with(Utils.getApp()).asDrawable()
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(width, height).load(image).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (commonCall != null) {
                    commonCall.onSuccess(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });

    }

    public static void loadImageBlur(ImageView view, Object image, int radius) {
        // Blurs with the given radius after 2× downsampling; false means no signature. Because of
        // the Transformation overload's fixed error resource, a failure shows the room cover.
        loadImage(view, image, false, new BlurTransformation(radius, 2));
    }

    /**
     * Blurs what the ImageView is showing now: a snapshot is taken on a CPU pool thread, then
     * loaded back into the same view blurred, centre-cropped and rounded by radiusPx dp.
     */
    public static void loadImageBlur(ImageView imageView, int radius, int radiusPx) {

        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                return ConvertUtils.view2Bitmap(imageView);
            }

            @Override
            public void onSuccess(Bitmap result) {
                // onSuccess receives the snapshot bitmap, which is loaded back into the same view.
                Glide.with(imageView).load(result)
                        .transform(new BlurTransformation(radius, 2), new CenterCrop(), getRoundsTransform(radiusPx))
                        .into(imageView);
            }
        });

    }

}
