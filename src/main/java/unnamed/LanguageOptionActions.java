package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the Settings language picker: options 0 to 2 choose Persian, English or the phone's
 * language, 3 and 4 Persian or Latin digits (offered only while the interface is in Persian).
 */
public final class LanguageOptionActions implements Function0 {
    public final SettingsViewModel viewModel;
    public final int option;

    public LanguageOptionActions(SettingsViewModel viewModel, int option) {
        this.viewModel = viewModel;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        switch (this.option) {
            case 0:
                this.viewModel.setLanguage(AppLanguage.Persian);
                break;
            case 1:
                this.viewModel.setLanguage(AppLanguage.English);
                break;
            case 2:
                this.viewModel.setLanguage(AppLanguage.System);
                break;
            case 3:
                this.viewModel.setPersianDigits(true);
                break;
            default:
                this.viewModel.setPersianDigits(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
