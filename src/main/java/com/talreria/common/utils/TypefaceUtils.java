/*
 * Loads four font files from the app's assets and applies them to TextViews. Each getter creates
 * its Typeface on the first call that has a non-null context and caches it in an instance field,
 * so the cache lasts only as long as this object. Each setter loads its font once per call from
 * the first eligible view's context, applies it, and records a marker string as the view's tag.
 * Views already carrying that marker are skipped, and any earlier tag on the view is overwritten.
 */
package com.talreria.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceUtils {

    /**
     * Null until the first successful load. A failed or context-less call leaves the field null,
     * so a later call tries again.
     */
    private Typeface bebasRegular;
    private Typeface dinBold;
    private Typeface industryBold;
    private Typeface industryDemiBold;


    public Typeface getIndustryDemiBoldTypeface(Context context) {
        try {
            // With nothing cached and a null context, null is returned without touching assets.
            if (industryDemiBold == null && context != null) {
                industryDemiBold = Typeface.createFromAsset(context.getAssets(), "Industry-DemiBold.otf");
            }
            return industryDemiBold;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads and caches bebas-regular.ttf. None of the setters shown call this getter.
     */
    public Typeface getBesasRegularTypeface(Context context) {
        try {
            if (bebasRegular == null && context != null) {
                bebasRegular = Typeface.createFromAsset(context.getAssets(), "bebas-regular.ttf");
            }
            return bebasRegular;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Typeface getDinBoldTypeface(Context context) {
        try {
            if (dinBold == null && context != null) {
                dinBold = Typeface.createFromAsset(context.getAssets(), "D-DIN-Bold.otf");
            }
            return dinBold;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Typeface getIndustryBoldTypeface(Context context) {
        try {
            if (industryBold == null && context != null) {
                industryBold = Typeface.createFromAsset(context.getAssets(), "Industry-Bold.otf");
            }
            return industryBold;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Applies the D-DIN bold font, tagged as the bebas font
    public void setBebasTypeface(TextView... tvs) {
        try {
            Typeface typeface = null;
            for (TextView tv : tvs) {
                // A view tagged "D-DIN-Bold" by setDinBoldTypeface passes this check, so it gets
                // the same font again and its tag becomes the bebas marker.
                if (tv != null && !("bebas-regular.ttf").equals(tv.getTag())) {
                    // The font is looked up only for the first eligible view and then reused for
                    // the rest of the array.
                    if (typeface == null) {
                        typeface = getDinBoldTypeface(tv.getContext());
                    }
                    // If loading failed, the view keeps its font and stays untagged, so a later
                    // call can apply the font.
                    if (typeface != null) {
                        tv.setTypeface(typeface);
                        tv.setTag("bebas-regular.ttf");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDinBoldTypeface(TextView... tvs) {
        try {
            Typeface typeface = null;
            for (TextView tv : tvs) {
                // The "D-DIN-Bold" marker differs from the one setBebasTypeface writes, so each
                // setter reapplies the font to views the other has tagged.
                if (tv != null && !"D-DIN-Bold".equals(tv.getTag())) {
                    if (typeface == null) {
                        typeface = getDinBoldTypeface(tv.getContext());
                    }
                    if (typeface != null) {
                        tv.setTypeface(typeface);
                        tv.setTag("D-DIN-Bold");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIndustryDemiBoldTypeface(TextView... tvs) {
        try {
            Typeface typeface = null;
            for (TextView tv : tvs) {
                if (tv != null && !("Industry-DemiBold").equals(tv.getTag())) {
                    if (typeface == null) {
                        typeface = getIndustryDemiBoldTypeface(tv.getContext());
                    }
                    if (typeface != null) {
                        tv.setTypeface(typeface);
                        tv.setTag("Industry-DemiBold");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIndustryBoldTypeface(TextView... tvs) {
        try {
            Typeface typeface = null;
            for (TextView tv : tvs) {
                if (tv != null && !"Industry-Bold".equals(tv.getTag())) {
                    if (typeface == null) {
                        typeface = getIndustryBoldTypeface(tv.getContext());
                    }
                    if (typeface != null) {
                        tv.setTypeface(typeface);
                        tv.setTag("Industry-Bold");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
