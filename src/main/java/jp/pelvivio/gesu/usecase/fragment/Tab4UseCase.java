/*
 * Declares Tab4's ad stream and a factory for an Intent that carries a text message.
 */
package jp.pelvivio.gesu.usecase.fragment;

import android.content.Context;
import android.content.Intent;

import jp.pelvivio.gesu.domain.model.vo.RiajuTab4Ad;

import rx.Observable;

public interface Tab4UseCase {
    Observable<RiajuTab4Ad> getTab4Ad();

    Intent getLineIntent(Context context, String message);
}
