// Stand-in for the app's backend server: the endpoints of cn.com.garlevel.app.http.CommonAPI.
package backend;

/**
 * setChooseInfo (/account/setting/set) and studentConfirmEvaluation (/account/setting/confirmEvaluation) share
 * their paths with UserApi and are answered by {@link UserApiHandler}.
 */
final class CommonApiHandler {
    private CommonApiHandler() {
    }

    static void register(Router r) {
        r.post("/api/config/price", c -> c.state.data.get("config"));
        r.post("/account/setting/finishedEvaluation", c -> {
            c.user().evaluationFinished = true;
            return null;
        });
    }
}
