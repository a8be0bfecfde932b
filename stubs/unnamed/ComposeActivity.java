package unnamed;

/** Stand-in: the tree's name for androidx.activity's ComponentActivity, the host of a composition. */
public class ComposeActivity extends androidx.activity.ComponentActivity {
}
