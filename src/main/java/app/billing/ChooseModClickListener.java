/*
 * Maps each button index of the mod-selection screen to a step number and hands it to
 * ChooseModActivity.openModStep. The activity and index are fixed when the listener is
 * constructed, so each button needs its own listener instance with its own index.
 */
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
        // Indexes mostly pair up on steps: 0 and 7 open step 1, 8–9 step 2, 10–11 step 3, 12–13
        // step 4, 1–2 step 6, 3–4 step 7 and 5–6 step 8. Index 9, for example, opens step 2.
        switch (this.index) {
            case 0:
                activity.openModStep(1);
                break;

            case 1:
                activity.openModStep(6);
                break;

            case 2:
                activity.openModStep(6);
                break;

            case 3:
                activity.openModStep(7);
                break;

            case 4:
                activity.openModStep(7);
                break;

            case 5:
                activity.openModStep(8);
                break;

            case 6:
                activity.openModStep(8);
                break;

            case 7:
                activity.openModStep(1);
                break;

            case 8:
                activity.openModStep(2);
                break;

            case 9:
                activity.openModStep(2);
                break;

            case 10:
                activity.openModStep(3);
                break;

            case 11:
                activity.openModStep(3);
                break;

            case 12:
                activity.openModStep(4);
                break;

            case 13:
                activity.openModStep(4);
                break;

            case 14:
                activity.openModStep(5);
                break;

            // Index 14 and every other value, including negatives and anything above 14, fall
            // through to step 5.
            default:
                activity.openModStep(5);
        }
    }

    public ChooseModClickListener(ChooseModActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
