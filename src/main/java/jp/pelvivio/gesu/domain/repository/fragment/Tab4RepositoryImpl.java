/*
 * Implements Tab4Repository by returning RiajuClient's tab-4 ad Observable unchanged. Subscribing
 * and error handling are left to the caller.
 */
package jp.pelvivio.gesu.domain.repository.fragment;

import jp.pelvivio.gesu.domain.model.vo.RiajuTab4Ad;
import jp.pelvivio.gesu.infra.network.RiajuClient;

import rx.Observable;

public class Tab4RepositoryImpl implements Tab4Repository {

    private RiajuClient client;

    public Tab4RepositoryImpl(RiajuClient client) {
        this.client = client;
    }

    @Override
    public Observable<RiajuTab4Ad> getTab4Ad() {
        return client.getTab4Ad();
    }
}
