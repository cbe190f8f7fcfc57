// Stand-in for Google Places' AutocompletePrediction, which no registry serves: the texts of one
// prediction; the stand-in client never returns any.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public abstract class AutocompletePrediction {
    public abstract SpannableString getFullText(CharacterStyle matchStyle);

    public abstract SpannableString getPrimaryText(CharacterStyle matchStyle);

    public abstract SpannableString getSecondaryText(CharacterStyle matchStyle);
}
