package unnamed;

public class KotlinType {
}
