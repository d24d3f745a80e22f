package hooks;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * Listens to the language picker's value changes.
 */
public interface StartupHook extends NumberPickerView.OnValueChangeListener {
}
