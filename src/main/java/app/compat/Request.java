package app.compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the screens that ask for permissions.
 */
public class Request extends AppCompatActivity {
}
