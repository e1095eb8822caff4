package unnamed;

public interface StringCallback2 {
   void onResult(String value);
}
