/*
 * Launches the app through AppRun and prints the language screen's class name, action bar title,
 * picked language, number of shown locales and each options-menu item, marking hidden ones.
 */
package com.daltezo;

import android.view.Menu;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: launches the app and prints what the language screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        System.out.println("Screen:    " + screen.getClass().getSimpleName());
        System.out.println("Title:     " + screen.getSupportActionBar().getTitle());
        // The picker's value is an index into its displayed values, so this prints the label of
        // the current pick.
        System.out.println("Picked:    " + screen.languagePicker.getDisplayedValues()[screen.languagePicker.getValue()]);
        System.out.println("Languages: " + screen.shownLocales.size());
        Menu menu = AppRun.menu(screen);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            System.out.println("Menu item: " + item.getTitle() + (item.isVisible() ? "" : " (hidden)"));
        }
    }
}
