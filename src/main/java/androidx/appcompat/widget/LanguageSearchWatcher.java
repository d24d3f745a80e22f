package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.daltezo.LanguageActivity;
import com.daltezo.LanguageDTO;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Mode 2: the language search box. After each change the picker shows the locales whose label,
 * in their own language, contains the typed text, ignoring case; empty text shows them all.
 */
public final class LanguageSearchWatcher implements TextWatcher {
    public final LanguageActivity activity;
    public final int mode;

    public LanguageSearchWatcher(LanguageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = s.toString().toLowerCase();
        ArrayList matches = new ArrayList<>();
        for (Object entry : this.activity.allLocales) {
            Locale locale = ((LanguageDTO) entry).getLocale();
            if (locale.getDisplayName(locale).toLowerCase().contains(query))
                matches.add(entry);
        }
        this.activity.setLocaleList(matches);
    }
}
