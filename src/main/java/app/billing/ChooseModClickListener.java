package app.billing;

import android.view.View;

import com.tellaria.rorogames.screens.ChooseModActivity;

/**
 * Кнопки экрана выбора мода: каждая кнопка выбирает свой номер.
 */
public final class ChooseModClickListener implements View.OnClickListener {
    public final ChooseModActivity activity;
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ChooseModActivity activity = this.activity;
                activity.openModStep(1);
                break;

            case 1:
                activity = this.activity;
                activity.openModStep(6);
                break;

            case 2:
                activity = this.activity;
                activity.openModStep(6);
                break;

            case 3:
                activity = this.activity;
                activity.openModStep(7);
                break;

            case 4:
                activity = this.activity;
                activity.openModStep(7);
                break;

            case 5:
                activity = this.activity;
                activity.openModStep(8);
                break;

            case 6:
                activity = this.activity;
                activity.openModStep(8);
                break;

            case 7:
                activity = this.activity;
                activity.openModStep(1);
                break;

            case 8:
                activity = this.activity;
                activity.openModStep(2);
                break;

            case 9:
                activity = this.activity;
                activity.openModStep(2);
                break;

            case 10:
                activity = this.activity;
                activity.openModStep(3);
                break;

            case 11:
                activity = this.activity;
                activity.openModStep(3);
                break;

            case 12:
                activity = this.activity;
                activity.openModStep(4);
                break;

            case 13:
                activity = this.activity;
                activity.openModStep(4);
                break;

            case 14:
                activity = this.activity;
                activity.openModStep(5);
                break;

            default:
                activity = this.activity;
                activity.openModStep(5);
        }
    }

    public ChooseModClickListener(ChooseModActivity activity, int type) {
        super();
        this.index = type;
        this.activity = activity;
    }
}
