package jp.pelvivio.gesu.common.billing;

/**
 * Exception thrown when something went wrong with in-app billing.
 * An IabException has associated with it the IabResult (return code) 
 * which caused it to be thrown.
 */
public class IabException extends Exception {
    IabResult result;

    public IabException(IabResult res) {
        this(res, null);
    }
    
    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }
    
    public IabException(IabResult res, Exception cause) {
        // res is dereferenced first, so a null result throws NullPointerException.
        super(res.b(), cause);
        result = res;
    }
    
    /**
     * Every constructor ends in (IabResult, Exception), so result is always the one passed in or
     * built here.
     */
    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    /** Returns the IAB result (error) that this exception signals. */ 
    public IabResult getResult() { return result; }
};
