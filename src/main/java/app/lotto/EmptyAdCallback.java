package app.lotto;

/**
 * Shared stateless instance; onAdStatus ignores the status it forwards.
 */
public final class EmptyAdCallback implements e2.b_2 {
    public static final EmptyAdCallback INSTANCE = new EmptyAdCallback();

    @Override
    public final void a(final e2.a_2 status) {
        LuckyPickFragment.onAdStatus(status);
    }
}
