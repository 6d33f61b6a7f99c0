package c6;

/**
 * Offers the progress indicator of a web layout (web.scaffold.WebCreator), or null when it has none.
 */
public interface InvoiceInfoBinding {

    AdShownChecker offer();
}
