/*
 * Holds zero or one value inside an RxJava Observable and answers queries by blocking on it. The
 * factories wrap a value with just or produce an empty stream. filter and map run the matching
 * operator, take the single result or null, and rewrap it through ofNullable, so a null mapper
 * result yields an empty Optional. flatMap instead returns the mapper's Optional directly.
 */
package com.eccyan.optional;

import com.eccyan.optional.utils.Objects;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

public class Optional<T> {
    private final Observable<T> observable;

    public static <U> Optional<U> of(U value) {
        // Calling getClass throws NullPointerException for a null value, so of rejects null up
        // front.
        value.getClass();
        return new Optional(Observable.just(value));
    }

    public static <U> Optional<U> ofNullable(U value) {
        return value == null ? empty() : of(value);
    }

    public static <U> Optional<U> empty() {
        return new Optional(Observable.empty());
    }

    protected Optional(Observable<T> observable) {
        this.observable = observable;
    }

    public boolean isPresent() {
        // isEmpty emits exactly one Boolean, so single returns it without waiting for more items.
        return !this.observable.isEmpty().toBlocking().single();
    }

    public void ifPresent(Action1<? super T> action) {
        if (isPresent()) {
            Objects.requireNonNull(action);
            this.observable.subscribe(action);
        }
    }

    public T get() {
        // On an empty Optional, single finds no item and throws NoSuchElementException.
        return this.observable.toBlocking().single();
    }

    public T orElse(T other) {
        return this.observable.defaultIfEmpty(other).toBlocking().single();
    }

    public T orElseCall(Func0<? extends T> func) {
        return isPresent() ? get() : func.call();
    }

    public <X extends Throwable> T orElseThrow(Func0<? extends X> exceptionFunc) throws X {
        if (isPresent()) {
            return get();
        }
        throw exceptionFunc.call();
    }

    public Optional<T> filter(final Func1<? super T, Boolean> predicate) {
        Objects.requireNonNull(predicate);
        return ofNullable(this.observable.filter(new Func1<T, Boolean>() {
            public Boolean call(T value) {
                return predicate.call(value);
            }
        }).toBlocking().singleOrDefault(null));
    }

    public <U> Optional<U> map(final Func1<? super T, ? extends U> mapper) {
        Objects.requireNonNull(mapper);
        return ofNullable(this.observable.map(new Func1<T, U>() {
            public U call(T value) {
                return mapper.call(value);
            }
        }).toBlocking().singleOrDefault(null));
    }

    public <U> Optional<U> flatMap(final Func1<? super T, Optional<U>> mapper) {
        Objects.requireNonNull(mapper);
        return this.observable.flatMap(new Func1<T, Observable<Optional<U>>>() {
            public Observable<Optional<U>> call(T value) {
                return Observable.just(Objects.requireNonNull(mapper.call(value)));
            }
        }).toBlocking().singleOrDefault(empty());
    }
}
