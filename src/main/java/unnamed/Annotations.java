package unnamed;

public class Annotations {
}
