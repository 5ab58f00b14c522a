package app.compat;

import app.compat.K3Ut3TdZHBzU;
import app.compat.PJe7OP6t7N0xGfAeC7geX;
import app.compat.SDykF97thZumdGy;
import app.compat.SWeIqYe5jv9w9byPx9fc26;
import app.compat.nv9banSDcly8B1EemTWSav7JzlQis;
import app.compat.oTJ8WUqSLh75YF1EjigdV;

/**
 * The body reads the repository once and finishes without any further step.
 */
public final class PriceLoadContinuation extends nv9banSDcly8B1EemTWSav7JzlQis implements SDykF97thZumdGy {
    public final PriceRepository repository;

    public PriceLoadContinuation(PriceRepository repository, K3Ut3TdZHBzU continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override public final Object Y2pguJQmXaTmuZAR(Object obj, Object obj2) {
        PJe7OP6t7N0xGfAeC7geX scope = (PJe7OP6t7N0xGfAeC7geX) obj;
        // Builds a fresh instance bound to the given continuation and runs its body. The scope
        // itself is not kept.
        return ((PriceLoadContinuation) fvYYIOZHv4SmPrLxlgF2gSugi6iB9((K3Ut3TdZHBzU) obj2, scope))
                .a2Zg6Pp2m7nNFk7GJ(oTJ8WUqSLh75YF1EjigdV.u486cau3YS2I70dGNP);
    }

    @Override public final Object a2Zg6Pp2m7nNFk7GJ(Object obj) {
        SWeIqYe5jv9w9byPx9fc26.VdYbeocUBopj1H(obj);
        // Only the value field of the loaded price is returned.
        return repository.loadPrice().value;
    }

    @Override public final K3Ut3TdZHBzU fvYYIOZHv4SmPrLxlgF2gSugi6iB9(K3Ut3TdZHBzU continuation, Object obj) {
        // Only the repository is copied into the new instance.
        return new PriceLoadContinuation(repository, continuation);
    }
}
