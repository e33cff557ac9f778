package br.vellaro.cpqrr.triatokey;

import android.util.Patterns;

/**
 * Checks of the contact form: a name that is not blank and a well-formed e-mail address.
 */
public class Valida {

    public static boolean isNome(String nome) {
        // Null, empty and whitespace-only names all fail.
        return nome != null && !nome.trim().isEmpty();
    }

    public static boolean isEmail(String email) {
        // Null fails instead of reaching the matcher. The pattern needs a dot after the @, so
        // "ana@example" fails.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
