package unnamed;

/**
 * Сообщение с кодом результата и дополнительными данными.
 */
public class FormattedMessage {

    /**
     * Код результата.
     */
    public  int    code;
    /**
     * Текст сообщения.
     */
    public  String message;
    /**
     * Дополнительные данные для вывода.
     */
    public  String details;


    /**
     * Code and details are read from ctx once here, when the message is built.
     */
    public FormattedMessage(ServiceContext ctx, String msg) {
        this.code = ctx.getCode();
        this.details = ctx.getDetails();
        this.message = msg;
    }


    public FormattedMessage(ServiceContext ctx, String template, Object... data) {
        this.code = ctx.getCode();
        this.details = ctx.getDetails();
        // Throws IllegalFormatException when template and data mismatch; the other constructor
        // keeps "%" literal.
        this.message = String.format(template, data);
    }


    @Override
    public String toString() {
        // Details are left out; code 5 with "Done" gives "<5>: Done".
        return "<"+code+">: "+ message;
    }
}
