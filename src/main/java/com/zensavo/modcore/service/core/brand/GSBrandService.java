package com.zensavo.modcore.service.core.brand;

import androidx.annotation.Nullable;

import com.zensavo.cookeat.brand.anim.CookeatBrand;

/**
 * Holds the brand of the running app once the localized dependencies are loaded; until then it is
 * not configured and screens keep their manifest theme.
 */
public class GSBrandService {

    @Nullable
    private CookeatBrand mBrand;

    public void setBrand(@Nullable CookeatBrand brand) {
        mBrand = brand;
    }

    public boolean isConfigured() {
        return mBrand != null;
    }

    /**
     * @throws IllegalStateException when no brand is configured yet
     */
    public CookeatBrand getBrand() {
        if (mBrand == null) {
            throw new IllegalStateException("The brand is not configured yet");
        }
        return mBrand;
    }

    public int getTheme() {
        return getBrand().getThemeId();
    }

    public int getThemeForDialog() {
        return getBrand().getThemeIdForDialog();
    }
}
