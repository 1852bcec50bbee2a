/*
 * Declares one ad stream for tab 4, typed RiajuTab4Ad.
 */
package jp.pelvivio.gesu.domain.repository.fragment;

import jp.pelvivio.gesu.domain.model.vo.RiajuTab4Ad;

import rx.Observable;

public interface Tab4Repository {

    Observable<RiajuTab4Ad> getTab4Ad();

}
