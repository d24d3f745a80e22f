/*
 * Tests LanguageActivity's layout, its locale search and its credits dialog. The search test feeds
 * text into the EditText and reads the results from the picker's displayed values and from the
 * screen's shownLocales and allLocales lists. Throughout, the test checks that the picked position
 * stays at 3 as the list is narrowed, emptied and restored.
 */
package com.daltezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageScreenTest {
    @Test
    public void windowIsDrawnEdgeToEdgeAndTheContentPaddedByTheBars() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        // A status bar colour of 0 is fully transparent, as an edge-to-edge window needs.
        assertEquals(0, screen.getWindow().getStatusBarColor());
        View content = screen.findViewById(R.id.cStart);
        // The insets are sent to the content view itself, so its padding should match the bar
        // sizes exactly: 24 at the top and 48 at the bottom.
        ViewCompat.dispatchApplyWindowInsets(content, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        assertEquals(24, content.getPaddingTop());
        assertEquals(48, content.getPaddingBottom());
    }

    @Test
    public void searchNarrowsTheListAndKeepsThePickedPosition() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        EditText search = screen.findViewById(R.id.edit_search);
        // The listener is called directly with the old value 0 and the new value 3, so
        // selectedIndex is expected to become 3.
        shadowOf(screen.languagePicker).getOnValueChangeListener().onValueChange(screen.languagePicker, 0, 3);
        assertEquals(3, screen.selectedIndex);

        // The query is upper case but the labels are compared in lower case, so matching must
        // ignore case.
        search.setText("DEUTSCH");
        String[] labels = screen.languagePicker.getDisplayedValues();
        assertEquals(screen.shownLocales.size(), labels.length);
        // More than three matches keep position 3 valid in the narrowed list, and fewer than 20
        // shows the list was actually filtered.
        assertTrue(labels.length > 3 && labels.length < 20);
        for (int i = 0; i < labels.length; i++) {
            assertTrue(labels[i], labels[i].toLowerCase().contains("deutsch"));
            assertEquals("de", ((LanguageDTO) screen.shownLocales.get(i)).getLocale().getLanguage());
        }
        assertEquals(3, screen.languagePicker.getValue());

        search.setText("zzzz");
        assertTrue(screen.shownLocales.isEmpty());
        // An empty result still gives the picker one placeholder label, so its displayed values
        // are never empty.
        assertArrayEquals(new String[]{"No results found"}, screen.languagePicker.getDisplayedValues());

        search.setText("");
        assertEquals(screen.allLocales.size(), screen.shownLocales.size());
        // Clearing the query restores the full list and keeps position 3.
        assertEquals(3, screen.languagePicker.getValue());
    }

    @Test
    public void creditsShowTheVersionAndRateOpensTheStorePage() throws Exception {
        LanguageActivity screen = AppRun.start().get();
        screen.onOptionsItemSelected(AppRun.menu(screen).findItem(R.id.action_credits));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The version is read from the title view appcompat's AlertDialog uses, found through its
        // alertTitle id.
        assertEquals("Language Picker 1.0", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        assertEquals("market://details?id=com.daltezo", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
