public interface aj {

    void a(c ds, ah rectangle);
}
