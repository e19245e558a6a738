package app.playservices.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

/**
 * Результат операции с клиентом API.
 */
public interface Result {

    /**
     * Возвращает {@link Status} выполненной операции.
     */
    @RecentlyNonNull
    Status getStatus();

}
