package bankapplication;

public class BankApplication
{
    public static void main(String[] args)
    {
        // Without setVisible the frame stays hidden and nothing appears.
        MainWindow w = new MainWindow(); //Instance of the GUI Window opened (see MainWindow frame)
        w.setVisible(true);
    }
}
