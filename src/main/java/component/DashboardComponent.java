package component;

/**
 * The dashboard's injection component. DashboardActivity holds a field of this type (never set);
 * nothing is injected through it.
 */
public interface DashboardComponent {
}
