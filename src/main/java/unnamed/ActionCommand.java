package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

public final class ActionCommand implements Command3, CommandListener {
   private static int selectedIndex;
   private static StringPair3[] accounts;
   private final TextField accountField = new TextField("Tài khoản:", (String)null, 20, 0);
   private final TextField passwordField = new TextField("Mật khẩu:", (String)null, 20, 65536);
   private final Command loginCommand;
   private final Command backCommand;
   private final Command deleteCommand;
   private final Command editCommand;
   private final Command addCommand;
   private final Command saveCommand;
   private final Command cancelCommand;
   private final Ticker ticker;
   private final String accountsKey;
   private static boolean editing;
   private List accountList;
   private Form editForm;

   static {
      CalraRel.classLoaded("cxc");
   }

   public ActionCommand() {
      this.loginCommand = new Command("Đăng nhập", 4, 1);
      this.backCommand = new Command("Quay lại", 2, 2);
      this.deleteCommand = new Command("Xóa", 1, 2);
      this.editCommand = new Command("Sửa", 1, 2);
      this.addCommand = new Command("Thêm", 1, 2);
      this.saveCommand = new Command("Lưu", 4, 1);
      this.cancelCommand = new Command("Hủy", 3, 2);
      this.ticker = new Ticker(StringTable3.getText11());
      this.accountsKey = Texts.keys[0];
      this.editForm = new Form("");
      this.editForm.append(this.accountField);
      this.editForm.append(this.passwordField);
      this.editForm.addCommand(this.saveCommand);
      this.editForm.addCommand(this.cancelCommand);
      this.editForm.setTicker(this.ticker);
      this.editForm.setCommandListener(this);
   }

   public final void execute2() {
      String stored;
      if((stored = GameUtils2.loadString(this.accountsKey)) != null && stored.length() > 0) {
         String[] lines = GameUtils.splitString(stored, "\n");
         accounts = new StringPair3[lines.length];
         this.accountList = new List("Chuyển nhân vật", 3);

         for(int i = 0; i < accounts.length; ++i) {
            String[] parts;
            accounts[i] = new StringPair3((parts = GameUtils.splitString(lines[i], "|"))[0], parts[1]);
            this.accountList.append(parts[0], null);
            if(parts[0].equals(Building.getInstance().loginField.getText())) {
               selectedIndex = i;
            }
         }

         this.accountList.addCommand(this.loginCommand);
         this.accountList.addCommand(this.backCommand);
         this.accountList.addCommand(this.editCommand);
         this.accountList.addCommand(this.deleteCommand);
         this.accountList.addCommand(this.addCommand);
         this.accountList.setSelectedIndex(selectedIndex, true);
         this.accountList.setTicker(this.ticker);
         this.accountList.setCommandListener(this);
         setScreen(this.accountList);
      } else {
         Form emptyForm;
         (emptyForm = new Form("Thêm tài khoản")).append("Danh sách trống!");
         emptyForm.addCommand(this.backCommand);
         emptyForm.addCommand(this.addCommand);
         emptyForm.setTicker(this.ticker);
         emptyForm.setCommandListener(this);
         setScreen(emptyForm);
      }
   }

   public final void commandAction(Command command, Displayable displayable) {
      if(!CalraRel.previewCommandAction(this, command, displayable)) {
         if(displayable == this.accountList) {
            selectedIndex = this.accountList.getSelectedIndex();
            if(command == this.loginCommand || command == List.SELECT_COMMAND) {
               if(AutoFarmer.running) {
                  new AutoFarmer(false).execute2();
               }

               NetMessageRouter.getInstance().disconnect();
               GameEngine.resetSession();
               Building.getInstance().loginField.setText(accounts[selectedIndex].key);
               Building.getInstance().passwordField.setText(accounts[selectedIndex].value);
               Building.getInstance().submit();
               main.Navigator.showStatus("Đang chuyển tài khoản");
               setScreen(main.Navigator.canvas);
               return;
            }

            if(command == this.deleteCommand) {
               String remaining = "";

               for(int i = 0; i < accounts.length; ++i) {
                  if(selectedIndex != i) {
                     remaining = remaining + accounts[i].key + "|" + accounts[i].value;
                     if(i < accounts.length - 1) {
                        remaining = remaining + "\n";
                     }
                  }
               }

               if(remaining.length() > 0) {
                  GameUtils2.saveString(this.accountsKey, remaining);
               } else {
                  accounts = (StringPair3[])null;
                  Catalog2.deleteSetting(this.accountsKey);
               }

               selectedIndex = 0;
               this.execute2();
               return;
            }

            if(command == this.editCommand) {
               editing = true;
               this.editForm.setTitle("Sửa tài khoản");
               this.accountField.setString(accounts[selectedIndex].key);
               this.passwordField.setString(accounts[selectedIndex].value);
               setScreen(this.editForm);
               return;
            }
         }

         if(displayable == this.editForm) {
            if(command == this.saveCommand) {
               String account = this.accountField.getString().trim();
               String password = this.passwordField.getString().trim();
               if(!account.equals("") && !password.equals("")) {
                  String stored = "";
                  if(accounts != null && accounts.length > 0) {
                     for(int i = 0; i < accounts.length; ++i) {
                        if(editing) {
                           if(selectedIndex == i) {
                              accounts[i].key = account.toLowerCase();
                              accounts[i].value = password;
                           }
                        } else if(account.toLowerCase().equals(accounts[i].key)) {
                           setScreen(new Alert("Cảnh báo", "Tài khoản đã tồn tại!", null, AlertType.WARNING));
                           return;
                        }

                        stored = stored + accounts[i].key + "|" + accounts[i].value;
                        if(i < accounts.length - 1) {
                           stored = stored + "\n";
                        }
                     }

                     if(!editing) {
                        stored = stored + "\n" + account.toLowerCase() + "|" + password;
                     }
                  } else {
                     stored = account.toLowerCase() + "|" + password;
                  }

                  GameUtils2.saveString(this.accountsKey, stored);
                  this.execute2();
                  return;
               }

               setScreen(new Alert("Cảnh báo", "Bạn chưa nhập tài khoản hoặc mật khẩu!", null, AlertType.WARNING));
               return;
            }

            if(command == this.cancelCommand) {
               this.execute2();
               return;
            }
         }

         if(command == this.addCommand) {
            editing = false;
            this.editForm.setTitle("Thêm tài khoản");
            this.accountField.setString("");
            this.passwordField.setString("");
            setScreen(this.editForm);
            return;
         }

         setScreen(main.Navigator.canvas);
      }
   }

   private static void setScreen(Displayable displayable) {
      FakeDisplay.getDisplay(main.MidletContext.midlet).setCurrent(displayable);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxc");
   }

   public static void staticSuperCleaningRoutine() {
      selectedIndex = 0;
      accounts = null;
      editing = false;
   }
}
