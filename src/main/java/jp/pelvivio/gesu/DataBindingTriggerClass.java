package jp.pelvivio.gesu;

// dummy class to trigger auto generation of data binding
public class DataBindingTriggerClass {
}
