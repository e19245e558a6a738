package app.playservices.api;

import androidx.annotation.RecentlyNonNull;

import common.Feature;

/**
 * Исключение о том, что нужная {@link Feature} недоступна.
 */
public final class UnsupportedFeatureException extends UnsupportedOperationException {
	
	public final Feature feature;
    /**
     * Конструктор
     *
     * @param feature отсутствующая функция
     */
    public UnsupportedFeatureException(@RecentlyNonNull Feature feature) {
        // No message is passed to super. getMessage builds it on each call instead.
        super();
        this.feature = feature;
    }

    /**
     * Строка с названием отсутствующей функции.
     */
    @Override
    @RecentlyNonNull
    public String getMessage() {
        String featureStr = String.valueOf(feature);
        // 8 is the length of "Missing ", so the builder never grows. A null feature prints as
        // "Missing null".
        return new StringBuilder(8 + featureStr.length()).append("Missing ").append(featureStr).toString();
    }
}
