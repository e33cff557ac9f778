package br.vellaro.cpqrr.triatokey;

/**
 * One question of the identification key: its text, up to two pictures (asset names under
 * pictures/, without ".jpg") with their titles, and the labels of its two answer buttons.
 */
public class Pergunta {

    private int id;
    private String mensagem;
    private String imagem1;
    private String imagem2;
    private String titulo1;
    private String titulo2;
    private String[] opcoes;

    /**
     * Without titles: both titles stay null.
     */
    public Pergunta(int id, String mensagem, String imagem1, String imagem2, String[] opcoes) {
        this(id, mensagem, imagem1, imagem2, null, null, opcoes);
    }

    public Pergunta(int id, String mensagem, String imagem1, String imagem2, String titulo1, String titulo2, String[] opcoes) {
        this.id = id;
        this.mensagem = mensagem;
        this.imagem1 = imagem1;
        this.imagem2 = imagem2;
        this.titulo1 = titulo1;
        this.titulo2 = titulo2;
        this.opcoes = opcoes;
    }

    public String getMensagem() {
        return mensagem;
    }

    /**
     * Returns the array itself, so a caller that changes it changes this question.
     */
    public String[] getOpcoes() {
        return opcoes;
    }

    public String getImagem1() {
        return imagem1;
    }

    public String getImagem2() {
        return imagem2;
    }

    public String getTitulo1() {
        return titulo1;
    }

    public String getTitulo2() {
        return titulo2;
    }
}
