package com.ads;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The splash screen's base activity.
 */
public class BaseActivity extends AppCompatActivity {
}
