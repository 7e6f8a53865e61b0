// Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime, which no registry
// here serves). The project's layouts use no binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
