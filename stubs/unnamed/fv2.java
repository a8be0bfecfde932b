// Stand-in: androidx's ViewModelProvider.Factory under another obfuscated name (the factory handed to viewModel()).
package unnamed;

public interface fv2 extends yg7 {
}
